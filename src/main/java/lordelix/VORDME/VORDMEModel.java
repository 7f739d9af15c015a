/*
 * Client-side model for the VORDME block: it loads one of two OBJ meshes depending on the
 * weight-model setting and draws it at a tile's position. The geometry is compiled once into a GL
 * display list whose ID is kept in the static DisplayListIDs.VORDME, so every VORDMEModel instance
 * replays the same list. readModel swaps the mesh after construction, using the same choice as the
 * constructor.
 */
package lordelix.VORDME;

import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.AdvancedModelLoader;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.util.DisplayListIDs;
import lordelix.util.IUseWeightModel;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

public class VORDMEModel extends ModelBase implements IUseWeightModel
{
	protected IModelCustom modelbody;
	
	public VORDMEModel()
	{
		IModelCustom model;
		// Same choice readModel makes, but taken from the config value at construction time.
		if(APMConfig.UseWeightModel)
			model = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/vordme.obj"));
		else
			model = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/lightvordme.obj"));
			
		modelbody = model;
	}
    @Override
	public void readModel(boolean UseWeightModel)
	{
		IModelCustom model;
		if(UseWeightModel)
			model = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/vordme.obj"));
		else
			model = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/lightvordme.obj"));
			
		modelbody = model;
	}
	protected final ResourceLocation textureWhite = new ResourceLocation("lordelix", "white.png");

	public void render(TileVORDME tile,double x,double y,double z)
	{
		if (tile != null)
		{
			GL11.glPushMatrix();
			GL11.glTranslated(x + 0.5D, y , z + 0.5D);

			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureWhite);
			// -1 means the list is not yet compiled; after the first render, every call replays
			// the stored list without reading modelbody.
			if (DisplayListIDs.VORDME == -1)
			{
				DisplayListIDs.VORDME = GL11.glGenLists(1);
				GL11.glNewList(DisplayListIDs.VORDME, GL11.GL_COMPILE);
				modelbody.renderPart("DME");
				int m = 20;//VOR parts, 18 degrees apart around the DME
				for (int i = 0; i < m; i++)
				{
					modelbody.renderPart("VOR");
					// Each rotation is recorded into the list and adds to the last: 20 × 18 = 360
					// degrees, one full turn.
					GL11.glRotated(18D, 0, 1, 0);
				}
				GL11.glEndList();
			}
			GL11.glCallList(DisplayListIDs.VORDME);
			GL11.glPopMatrix();
		}
	}

}
