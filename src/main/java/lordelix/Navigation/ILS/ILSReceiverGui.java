/*
 * Draws a 2D instrument-landing overlay for a player. isDrawGui decides whether to draw at all and
 * builds an ILSUseDataSet. In NAV mode that data comes from ILSFreqManager; in Command mode it is
 * computed from ILSManager's runway centre and angles. drawGui then draws fixed edge ticks, a
 * marker driven by the carrying entity's velocity, magenta position-deviation lines and a red
 * heading triangle. isDrawGui also sets the screen size, centre and scaleFactor that drawGui
 * reads, so it must run first in each frame.
 */
package lordelix.Navigation.ILS;

import lordelix.MathHelperAirPort;
import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.NavSetting.NavSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class ILSReceiverGui extends GuiScreen{

	
	int centerX, centerY;
	
	/**
	 * Stays at -1 until isDrawGui reads the scaled resolution; drawGui multiplies line widths by
	 * it.
	 */
	int scaleFactor = -1;
	
	public boolean func_73868_f() {
		return false;
	}

	
	/**
	 * Returns null whenever nothing should be drawn. Besides answering, it can change ILSManager
	 * state by ending an approach and turning navigation off on touchdown.
	 */
	public ILSUseDataSet isDrawGui(EntityPlayer player){
		// Landing ends the approach and switches the navigation off
		if(ILSManager.approaching && ParentEntityGetter.onGround(player)) {
			ILSManager.approaching = false;
			ILSManager.setNavMode(EnumNavMode.OFF);
		}

		if (ILSManager.getNavMode() == EnumNavMode.OFF) {
			return null;
		}
		
		if (this.field_146297_k == null){
			this.field_146297_k = Minecraft.func_71410_x();
		}
		
		
		// Without this flag, drawing is skipped while the condition on field_71415_G is false.
		if (!field_146297_k.field_71415_G && !ILSManager.force) {
			return null;
		}
		
        ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k);
        this.scaleFactor = scaledresolution.func_78325_e();
        
        // Dimensions are only refreshed when this flag is false; otherwise the previous frame's
        // values are kept. Example: 1920x1080 at scale 2 gives width 960, height 1080/2-30 = 510,
        // centre (480, 255).
        if (!this.field_146297_k.field_71474_y.field_74319_N)
        {
        	this.field_146294_l = this.field_146297_k.field_71443_c / this.scaleFactor;
        	this.field_146295_m = this.field_146297_k.field_71440_d / this.scaleFactor-30;
        	this.centerX = this.field_146294_l / 2;
        	this.centerY = this.field_146295_m / 2;
        }

		if (ILSManager.getNavMode() == EnumNavMode.NAV) {
			return ILSFreqManager.getActiveILS(player, NavSetting.ilsFreqActiveID);
		}else if (ILSManager.getNavMode() == EnumNavMode.Command) {
			
			return this.getCenterPosILSData(player);
		}
		
		return null;
	}
	

	private ILSUseDataSet getCenterPosILSData(EntityPlayer player) {
		
		// Vector from the player's position to the runway centre point.
		double diffX = ILSManager.centerX-player.field_70165_t;
    	double diffY = ILSManager.centerY-player.field_70163_u;
    	double diffZ = ILSManager.centerZ-player.field_70161_v;
    	
    	double diffPosYaw;
    	
    	// The runway can be approached from either end; take the smaller deviation
    	double d0 = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ, diffX) - Math.PI/2-ILSManager.ilsAngRad);
    	double d1 = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ , diffX) + Math.PI/2-ILSManager.ilsAngRad);

    	diffPosYaw =  Math.abs(d0) < Math.abs(d1) ? d0 : d1;

    	// The elevation angle to the centre is negative when the centre lies below, so adding the
    	// approach angle gives zero on the glide path. Example: 3° approach, centre 100 below at
    	// about 1908 horizontally gives atan2(-100, 1908) ≈ -3°, so the sum is 0.
    	double diffPosPitch = ILSManager.ilsApproachAngRad+Math.atan2(diffY, Math.sqrt(diffX*diffX+diffZ*diffZ));

    	// Heading error in degrees against both runway directions; the candidate with the smaller
    	// magnitude is kept.
    	d0 = MathHelper.func_76138_g(player.field_70177_z - ILSManager.ilsAngDeg+180);
    	d1 = MathHelper.func_76138_g(player.field_70177_z - ILSManager.ilsAngDeg);
        
    	double diffYaw =  Math.abs(d0) < Math.abs(d1) ? d0 : d1;

    	// Data is produced only inside a square window of ±ilsWideAngRad on both position axes;
    	// outside it, null hides the overlay.
    	if (-ILSManager.ilsWideAngRad < diffPosYaw && diffPosYaw < ILSManager.ilsWideAngRad && -ILSManager.ilsWideAngRad < diffPosPitch && diffPosPitch < ILSManager.ilsWideAngRad) {//ilsWideAng
      		return new ILSUseDataSet(ILSManager.ilsAngDeg, diffPosYaw, diffPosPitch, diffYaw);
      	}
    	
    	return null;
		
	}

	/**
	 * Copied from the data set on each drawn frame.
	 */
	double diffPosYaw, diffPosPitch, diffYaw;
	
	/**
	 * Does nothing in third-person view or when isDrawGui returns null.
	 */
	public void drawGui(EntityPlayer player, boolean isThirdPersonView) {

		if(isThirdPersonView) {
			return;
		}
		
		ILSUseDataSet data = isDrawGui(player);
		if(data == null) {
			return;
		}
		double ilsAngDeg = data.ilsAngDeg;
		diffPosYaw = data.diffPosYaw;
		diffPosPitch = data.diffPosPitch;
		diffYaw = data.diffYaw;

    	GL11.glPushMatrix();
		{
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_TEXTURE_2D);

			// Velocity comes from whatever carries the player: the player itself, the ridden
			// entity, or a registered parent.
			Entity parent = ParentEntityGetter.getParent(player);
			double motionX = parent.field_70159_w;
			double motionY = parent.field_70181_x;
			double motionZ = parent.field_70179_y;
			// atan2(-x, z) gives 0° for motion along +Z and 90° for motion along -X.
			double motionAngYaw = Math.toDegrees(Math.atan2(-motionX, motionZ));
			
			double motionXZ = Math.sqrt(motionX*motionX+motionZ*motionZ);
			
			double motionAngPitch = Math.toDegrees(Math.atan2(motionY, motionXZ));

	    	double d0 = MathHelper.func_76138_g(ilsAngDeg+180 - motionAngYaw);
	    	double d1 = MathHelper.func_76138_g(ilsAngDeg - motionAngYaw);
	        
	    	double diffmotionYaw =  Math.abs(d0) < Math.abs(d1) ? d0 : d1;
	    	
	    	double diffmotionPitch = 0;
	    	// With no horizontal motion the yaw offset is zeroed. Pitch is set whenever the
	    	// parent moves up or down off the ground.
	    	if (motionX == 0 && motionZ == 0){
	    		diffmotionYaw = 0;
	    	}
	    	if (motionY != 0 && !ParentEntityGetter.onGround(player)){
	    		// Zero when descending at exactly the approach angle: a 3° approach with a -3°
	    		// flight path gives 0.
	    		diffmotionPitch = ILSManager.ilsApproachAngDeg+motionAngPitch;
	    	}
	    	
			
			GL11.glColor3d(1d, 1d, 1d);
			
			// Center reference marks
			GL11.glLineWidth(scaleFactor * 5);
			// The vertices pair up into four edge ticks, each one fifteenth of the
			// screen long.
			GL11.glBegin(GL11.GL_LINES);
			GL11.glVertex2d(centerX, 0);
			GL11.glVertex2d(centerX, field_146295_m/15d);
			GL11.glVertex2d(centerX, field_146295_m/15d*14d);
			GL11.glVertex2d(centerX, field_146295_m);
			GL11.glVertex2d(0, centerY);
			GL11.glVertex2d(field_146294_l/15d, centerY);
			GL11.glVertex2d(field_146294_l/15d*14d, centerY);
			GL11.glVertex2d(field_146294_l, centerY);
			GL11.glEnd();

			// Motion marker
			GL11.glLineWidth(scaleFactor * 6);
			GL11.glBegin(GL11.GL_LINES);
			// A 6-unit bar shifted one unit per degree of motion deviation, in both axes.
			GL11.glVertex2d(centerX + diffmotionYaw - 3, centerY-diffmotionPitch);
			GL11.glVertex2d(centerX + diffmotionYaw + 3, centerY-diffmotionPitch);
			GL11.glEnd();
			
			// Position deviation lines
			GL11.glLineWidth(scaleFactor);
			GL11.glColor3d(0.92, 0.03, 1.0);
			
			GL11.glBegin(GL11.GL_LINES);

			GL11.glVertex2d(centerX+(diffPosYaw*300d), 0);
			GL11.glVertex2d(centerX+(diffPosYaw*300d), field_146295_m);
			GL11.glVertex2d(0, centerY-(diffPosPitch*400d));
			GL11.glVertex2d(field_146294_l, centerY-(diffPosPitch*400d));

			GL11.glEnd();


			// Heading deviation triangle
			GL11.glLineWidth(scaleFactor * 2);
			GL11.glColor3d(1.0, 0.25, 0.25);
			// One upward triangle, shifted one unit per degree of diffYaw.
			GL11.glBegin(GL11.GL_TRIANGLES);

			// Apex sits at one eleventh of the height; the base is 4*scaleFactor wide and
			// 5*scaleFactor below it.
			GL11.glVertex2d(centerX-diffYaw, field_146295_m/11d);
			GL11.glVertex2d(centerX-diffYaw-scaleFactor * 2, field_146295_m/11d+scaleFactor * 5);
			GL11.glVertex2d(centerX-diffYaw+scaleFactor * 2, field_146295_m/11d+scaleFactor * 5);


			GL11.glEnd();



			
			// Undoes the texture and blend changes made at the start of the block.
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_BLEND);
		}
		GL11.glPopMatrix();

		
        
	}

}
