/*
 * Finds the entity that actually carries a player and tells whether the player is grounded. Ridden
 * entities whose names were registered are resolved to a parent by reflection. The lookup tries a
 * no-argument getter method first and then a public field, using two static maps keyed by the name
 * returned from func_70005_c_. Registration must happen before lookups for the parent to be found.
 * The ground test checks entity flags first and falls back to probing the block below.
 */
package lordelix.Navigation.ILS;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ParentEntityGetter {
	
	/**
	 * Plain static HashMaps with no synchronisation; later registration under the same name
	 * replaces the earlier value.
	 */
	private static final HashMap<String, String> parentGetMethodMap = new HashMap<String, String>();
	private static final HashMap<String, String> parentGetFieldMap = new HashMap<String, String>();
	
	
	public static void registerNormalData() {
		
		ParentEntityGetter.registerMethodMap("entity.mcheli.MCH.E.Seat.name", "getParent");

		ParentEntityGetter.registerFieldMap("entity.mcheli.MCH.E.PSeat.name", "parent");
	}
	
	public static void registerMethodMap(String entityName, String parentEntityGetMethodName) {
		parentGetMethodMap.put(entityName,parentEntityGetMethodName);
	}
	
	public static void registerFieldMap(String entityName, String parentEntityFieldName) {
		parentGetFieldMap.put(entityName,parentEntityFieldName);
	}
	
	/**
	 * Probes the block one unit below the entity's position. It then compares the entity's box
	 * against py plus the block's collision box, so a block with no collision box (null) counts as
	 * not ground.
	 */
	private static boolean isOnGround(Entity entity) {

        World world = entity.field_70170_p;
        
		int px = MathHelper.func_76128_c(entity.field_70165_t);
		int py = MathHelper.func_76128_c(entity.field_70163_u-1);
		int pz = MathHelper.func_76128_c(entity.field_70161_v);
		BlockPos blockPos = new BlockPos(px, py,pz);

		IBlockState blockState = world.func_180495_p(blockPos);
		AxisAlignedBB aabb = blockState.func_185890_d(world, blockPos);

		if(aabb != null) {
			return entity.func_174813_aQ().field_72338_b <= py + aabb.field_72337_e;
		}else {
			return false;
		}
		
	}
	
	
	/**
	 * Returns the player when not riding. Any missing mapping, null result, non-Entity result or
	 * reflection failure falls back to the ridden entity.
	 */
	public static Entity getParent(EntityPlayer player) {
		
		Entity ridingEntity = player.func_184187_bx();
		
		if(ridingEntity == null) {
			return player;
		}
		
		// Look up the parent through a registered getter method, by reflection
		String methodName = parentGetMethodMap.get(ridingEntity.func_70005_c_());
		
		if(methodName != null) {
			try {
				// getMethod only finds public methods, inherited ones included, and here only ones
				// with no parameters.
				Method method = ridingEntity.getClass().getMethod(methodName);
				Object parent = method.invoke(ridingEntity);

				if(parent == null) {
					return ridingEntity;
				}
				
				if(parent instanceof Entity) {
					return (Entity)parent;
				}else {
					return ridingEntity;
				}
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
				// Failures are printed and swallowed, so callers still get a usable entity.
				e.printStackTrace();
				return ridingEntity;
			}
		}
		

		
		// Otherwise through a registered public field
		String fieldName = parentGetFieldMap.get(ridingEntity.func_70005_c_());
		
		// Neither map has this name, so the ridden entity itself is the parent.
		if(fieldName == null) {
			return ridingEntity;
		}
		try {
			Field field = ridingEntity.getClass().getField(fieldName);
			Object parent = field.get(ridingEntity);
			
			if(parent == null) {
				return ridingEntity;
			}
			
			if(parent instanceof Entity) {
				return (Entity)parent;
			}else {
				return ridingEntity;
			}

		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
			return ridingEntity;
		}
		
		
	}
	
	
	/**
	 * Checks in order: the player's own flag, then the ridden entity's flag or block probe, then
	 * the resolved parent's flag or block probe.
	 */
	public static boolean onGround(EntityPlayer player) {
		
		if(player.field_70122_E) {
			return true;
		}else {
			
			Entity ridingEntity = player.func_184187_bx();
			
			if(ridingEntity == null) {
				return false;
			}
			
			if(ridingEntity.field_70122_E || isOnGround(ridingEntity)) {
				return true;
			}else {

				Entity parent = ParentEntityGetter.getParent(player);
				
				if(parent != player) {
					return parent.field_70122_E || isOnGround(parent);
				}else {
					return false;
				}
			}
		}
		
	}
	
}
