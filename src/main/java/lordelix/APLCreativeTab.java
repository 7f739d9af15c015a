/*
 * Creative-inventory tab whose icon is the item form of InstanceList.blockEndLight and whose
 * func_78024_c returns fixed text, whatever label the constructor received.
 */
package lordelix;

import lordelix.util.InstanceList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("rawtypes")
public class APLCreativeTab extends CreativeTabs {
public APLCreativeTab(String label) {
	// ModLordeLix.preInit passes "AirPortLighting" here.
	super(label);
}
@Override
@SuppressWarnings("unchecked")
@SideOnly(Side.CLIENT)
public ItemStack func_78016_d() {
	// A new ItemStack is built on each call.
	return  new ItemStack(Item.func_150898_a(InstanceList.blockEndLight));
}

@Override
@SideOnly(Side.CLIENT)
public String func_78024_c() {
	return "AirPort Lighting Mod";
}

}
