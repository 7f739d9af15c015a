/*
 * Builds a fixed table of 80 frequencies, and ILSFreqID indexes into it. Its Add method steps
 * through the table either within blocks of 20 entries or by whole blocks. The static initializer
 * fills the table once, when the class loads, before any ID can read it.
 */
package lordelix.util;

import org.jetbrains.annotations.NotNull;

/**
 * 周波数帯の状態リスト
 */
public class FrequencyList {

    /**
     * Index i holds 108.00, plus 0.1 for each pair of indexes, plus 0.05 when i is odd, so index 1
     * is 108.05 and index 79 is 111.95.
     */
    static double[] ilsFreqList = new double[80];
    static {
        for (int i = 0; i < ilsFreqList.length; i++) {
            int tenths = i / 2;
            int hundredths = i % 2 * 5;
            // 0x2a30 is 10800 hundredths; tenths adds tenths and hundredths adds 0 or 5 hundredths.
            ilsFreqList[i] = (0x2a30 + tenths * 10 + hundredths) * 0.01;
        }
    }


    public static class ILSFreqID implements Comparable<ILSFreqID>{

        public final int ID;

        public ILSFreqID(int id) {
            ID = id;
        }

        /**
         * <p> num番離れたFreqIDに移動させる。 </p>
         * <p> numが20の倍数でない場合は同じ20個の周波数群の中で循環し、20の倍数の場合はリスト全体で端を超えたら端の逆側に来る </p>
         * @param num 移動量
         * @return 変換されたFreqID
         */
        public ILSFreqID Add(int num) {
            if (num == 0) {return this;}

            // Multiples of 20 keep the position within the block, move by whole blocks, and wrap
            // once past either end; ID 70 plus 20 gives 90, which becomes 10.
            if (num % 20 == 0) {
                int newID = ID + num;

                if (newID < 0) {
                    newID += ilsFreqList.length;
                } else if (ilsFreqList.length <= newID) {
                    newID -= ilsFreqList.length;
                }

                return new ILSFreqID(newID);

            } else {
                int indexInGroup = ID % 20;

                // Java's % keeps the sign, so a negative step can leave this below zero; for
                // example, ID 22 plus -7 gives -5, which is raised to 15, for a result of 35.
                int newIndexInGroup = (indexInGroup+ (num %20))%20;
                while (newIndexInGroup < 0) {
                    newIndexInGroup+=20;
                }
                return new ILSFreqID((ID / 20) * 20 + newIndexInGroup);
            }
        }

        public double getFrequency() {
            return ilsFreqList[ID];
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) return true;
            if(obj instanceof ILSFreqID) return this.ID == ((ILSFreqID)obj).ID;
            return false;
        }

        /**
         * 与えられたidが正しいか確認する
         */
        public boolean isScope(int id) {
            // Checks the argument against the table size, not this instance's ID.
            return 0 <= id && id < ilsFreqList.length;
        }

        @Override
        public int compareTo(@NotNull ILSFreqID other) {
            return Integer.compare(ID, other.ID);
        }
    }
}
