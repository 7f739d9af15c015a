package lordelix.LandingPoint;

import lordelix.CommonVer.EnumRunwaySide;
import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.Normal.TileNormal;
import lordelix.util.FrequencyList;
import lordelix.util.Util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Holds one landing point's airport name, runway number, runway side and ILS frequency, and keeps
 * ILSFreqManager's table in step with them. setDatas applies new values field by field, releases
 * the old frequency when it changes, and registers this position under the current frequency
 * whenever anything changed. Loading from NBT also registers the position, so saved points
 * reappear in the frequency table. The same registration data is built in both paths: this
 * position plus a heading of runway number times 10.
 */
public class TileLandingPoint extends TileNormal {
    private String airportName = "";
    private int runwayNumber = 0;
    private EnumRunwaySide runwaySide = EnumRunwaySide.NON;
    /**
     * Starts at frequency ID 0, runway 0 and side NON until set by the GUI, a sync message or
     * saved data.
     */
    private FrequencyList.ILSFreqID ilsFreqID = new FrequencyList.ILSFreqID(0);

    public String getAirportName() {
        return airportName;
    }

    public int getRunwayNumber() {
        return runwayNumber;
    }

    public EnumRunwaySide getRunwaySide() {
        return runwaySide;
    }

    public FrequencyList.ILSFreqID getILSFreqID() {
        return ilsFreqID;
    }

    /**
     * Returns true when any field differed, which the GUI uses to decide whether to send a sync
     * message.
     */
    public boolean setDatas(String airportName, int runwayNumber, EnumRunwaySide runwaySide, FrequencyList.ILSFreqID ilsFreqID, Side runSide) {
        boolean isChanged = false;
        if(!this.airportName.equals(airportName)){
            this.airportName = airportName;
            isChanged = true;
        }
        if(this.runwayNumber != runwayNumber){
            // The raw value is compared but the stored one goes through Util.floor36.
            this.runwayNumber = Util.floor36(runwayNumber);
            isChanged = true;
        }
        if(this.runwaySide != runwaySide){
            this.runwaySide = runwaySide;
            isChanged = true;
        }
        if(!this.ilsFreqID.equals(ilsFreqID)){
            // Must run before the assignment, because ILSFreqUnUse releases whatever ilsFreqID
            // currently holds; reversed, the old frequency would keep this position.
            ILSFreqUnUse(runSide);
            this.ilsFreqID = ilsFreqID;
            isChanged = true;
        }
        if(isChanged){
            // Runs on any change, not just a frequency change, so a new runway number also updates
            // the registered heading, such as runway 9 to 90 degrees.
            ILSFreqManager.setUseData(ilsFreqID,
                    new BlockPos(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p()),
                    new ILSData(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),this.runwayNumber *10, ""),
                    runSide
            );
            func_70296_d();//markDirty();
        }
        return isChanged;
    }

    /**
     * Picks the side from the world's field_72995_K flag, true giving CLIENT, for callers like
     * block removal that have no side at hand.
     */
    public void ILSFreqUnUse(){
        ILSFreqUnUse(
                field_145850_b.field_72995_K ? Side.CLIENT : Side.SERVER
        );
    }
    public void ILSFreqUnUse(Side runSide){
        ILSFreqManager.unUse(ilsFreqID,
                new BlockPos(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p()),
                runSide
        );
    }


    @Override
    public void func_70296_d() {/**markDirty()*/
        super.func_70296_d();
        field_145850_b.func_175704_b(field_174879_c, field_174879_c);//markBlockForRenderUpdate
    }

    /**
     * These keys, "runwaySide" and "frequencyID", differ from the sync message's own and must
     * match the reads below.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTag){
        super.func_189515_b(nbtTag);
        nbtTag.func_74778_a("airportName", airportName);
        nbtTag.func_74768_a("runwayNumber", runwayNumber);
        nbtTag.func_74768_a("runwaySide", runwaySide.ID);
        nbtTag.func_74768_a("frequencyID", ilsFreqID.ID);
        return nbtTag;
    }

    public void func_145839_a(NBTTagCompound nbtTag){
        super.func_145839_a(nbtTag);
        airportName = nbtTag.func_74779_i("airportName");
        runwayNumber = Util.floor36(nbtTag.func_74762_e("runwayNumber"));
        runwaySide = EnumRunwaySide.getEnum(nbtTag.func_74762_e("runwaySide"));
        ilsFreqID = new FrequencyList.ILSFreqID(nbtTag.func_74762_e("frequencyID"));
        // The world can be null while loading, and that case is treated as SERVER.
        ILSFreqManager.setUseData(ilsFreqID, new BlockPos(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p()),
                new ILSData(field_174879_c.func_177958_n(),field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), runwayNumber * 10, ""),
                (field_145850_b!=null && field_145850_b.field_72995_K) ? Side.CLIENT : Side.SERVER
        );
    }

}
