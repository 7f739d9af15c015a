/*
 * Tile holding a runway number from 1 to 36, its tens and units digits, and a side suffix of up to
 * two letters. setAngNum keeps the three number fields consistent. Saved NBT and the client update
 * packet carry only the number and side, and loading rebuilds the digits through setAngNum.
 */
package lordelix.RunwayNumber;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileRunwayNumber extends TileEntity {

	/**
	 * Takes ten times the number, so 270 gives 27 with digits 2 and 7. Values wrap by 36, and zero
	 * or below gains 36, so 360 and 0 give 36 while -50 gives 31.
	 */
	public void setAngNum(int angNum)
	{
		angNum /= 10;
		angNum %= 36;
		while (angNum <= 0) angNum += 36;
		this.angNum = angNum;
		this.ten = angNum / 10;
		this.one = angNum % 10;
		// Only marks the tile dirty once it belongs to a world.
		if (this.field_145850_b != null) {
			this.func_70296_d();
		}
	}

	public int angNum = 0;
	public int ten = 0;
	public int one = 0;

	public String side = "";

	@Override
	public void func_145839_a (NBTTagCompound nbt){
		super.func_145839_a(nbt);
		angNum = nbt.func_74762_e("angNum");
		side = nbt.func_74779_i("side").trim();

		// The stored value is the plain number, so it is scaled by 10 for setAngNum to re-derive
		// ten and one.
		setAngNum(angNum * 10);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("angNum", angNum);
		compound.func_74778_a("side", side);
		return compound;
	}
	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		func_189515_b(nbtTagCompound);
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, nbtTagCompound);
	}

	@Override
	public void onDataPacket (NetworkManager net, SPacketUpdateTileEntity pkt) {
		// Applies the server's NBT through the same load path, so the client digits are rebuilt
		// too.
		func_145839_a(pkt.func_148857_g());
	}
}
