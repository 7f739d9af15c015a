/*
 * Keeps the active and standby ILS frequency IDs as static fields shared across the program, both
 * starting at ID 0.
 */
package lordelix.Navigation.NavSetting;

import lordelix.util.FrequencyList;

/**
 * ILSセッティングクラス　固定する事で全てのILSRadioアンテナに対応
 */
public class NavSetting{

    public static FrequencyList.ILSFreqID ilsFreqActiveID = new FrequencyList.ILSFreqID(0);
    public static FrequencyList.ILSFreqID ilsFreqStandByID = new FrequencyList.ILSFreqID(0);


}
