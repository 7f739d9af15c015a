/*
 * Checks that getEnum maps ids 0 to 5 to NON, L, LC, C, CR and R in that order, that each
 * constant's ID equals its index, and that ids outside the range, such as 6 and -1, fall back to
 * NON.
 */
package lordelix.CommonVer;

import static org.junit.Assert.*;

import org.junit.Test;

public class EnumRunwaySideTest {
    @Test
    public void getEnumFollowsTheSideButtonsAndFallsBackToNon() {
        EnumRunwaySide[] buttons = {EnumRunwaySide.NON, EnumRunwaySide.L, EnumRunwaySide.LC,
                EnumRunwaySide.C, EnumRunwaySide.CR, EnumRunwaySide.R};
        for (int id = 0; id < buttons.length; id++) {
            assertSame(buttons[id], EnumRunwaySide.getEnum(id));
            assertEquals(id, buttons[id].ID);
        }
        assertSame(EnumRunwaySide.NON, EnumRunwaySide.getEnum(6));
        assertSame(EnumRunwaySide.NON, EnumRunwaySide.getEnum(-1));
    }
}
