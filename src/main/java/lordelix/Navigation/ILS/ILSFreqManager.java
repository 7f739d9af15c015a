/*
 * Keeps, for each ILS frequency ID, the landing-point positions that broadcast on it, in two
 * separate tables. The server table is saved to file on every server-side change and is sent to
 * players in packets. The client table is replaced whole from those packets. Saved server entries
 * are queued by chunk, and each entry is checked once when its chunk loads; any position no longer
 * holding a TileLandingPoint is dropped. getActiveILS uses the table for the player's side to
 * choose the station the player is best aligned with and to compute course, glide and heading
 * deviations.
 */
package lordelix.Navigation.ILS;

import lordelix.APMDataManager.LandPointDataFileManager;
import lordelix.LandingPoint.SendToFreqManagerData;
import lordelix.LandingPoint.TileLandingPoint;
import lordelix.MathHelperAirPort;
import lordelix.PacketHandlerAPM;
import lordelix.util.FrequencyList;
import lordelix.util.Pair;
import lordelix.util.Vec2I;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.jetbrains.annotations.NotNull;

public class ILSFreqManager {
    public static ILSFreqManager INSTANCE = new ILSFreqManager();

    /**
     * Client table, keyed frequency ID then block position, filled only through setUseData on the
     * client side and setUseDataCliFromServer.
     */
    private static HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMapCli = new HashMap<>();

    // Server entries still to be verified, grouped by chunk coordinate
    private static HashMap<Vec2I, ArrayList<Pair<Integer, BlockPos>>> checkLists = new HashMap<>();
    /**
     * Server table with the same layout, loaded and saved through LandPointDataFileManager.
     */
    private static HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMapSer = new HashMap<>();

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load e) {
        // Runs only for server worlds, the same flag that selects the client table elsewhere. The
        // isEmpty test skips the lookup once every queued chunk has been checked.
        if (!e.getChunk().func_177412_p().field_72995_K) {
            if (!checkLists.isEmpty()) {
                Chunk chunk = e.getChunk();
                Vec2I chunkCoord = new Vec2I(chunk.field_76635_g, chunk.field_76647_h);
                ArrayList<Pair<Integer, BlockPos>> checkList = checkLists.get(chunkCoord);
                if (checkList != null) {
                    // Stale pairs are collected first and removed afterwards, so the frequency
                    // maps are not changed during the scan.
                    ArrayList<Pair<Integer, BlockPos>> removeList = new ArrayList<>();
                    for (Pair<Integer, BlockPos> pair : checkList) {
                        BlockPos pos = pair.getValue();
                        if (!(e.getChunk().func_177412_p().func_175625_s(pos) instanceof TileLandingPoint)) {
                            removeList.add(pair);
                        }
                    }
                    for (Pair<Integer, BlockPos> pair : removeList) {
                        HashMap<BlockPos, ILSData> map = ilsUseMapSer.get(pair.getKey());
                        if (map != null){
                            map.remove(pair.getValue());
                        }
                    }
                    // The chunk's queue is dropped after one check whatever the result, so entries
                    // are verified only once per file load.
                    checkLists.remove(chunkCoord);
                    // The file is rewritten only if something was removed.
                    if (!removeList.isEmpty())saveLandingPointData();
                }
            }
        }
    }

    /**
     * Replaces the server table with the file contents and rebuilds the queues from scratch. Chunk
     * coordinates come from an arithmetic shift, which floors: block x -17 gives -17>>4 = -2,
     * matching the chunk that contains it.
     */
    public static void loadUseMapSerFromFile(){
        ilsUseMapSer = LandPointDataFileManager.LoadLandPointData();
        checkLists.clear();

        for(Map.Entry<Integer, HashMap<BlockPos, ILSData>> entry : ilsUseMapSer.entrySet()){
            int frequencyID = entry.getKey();
            for (Map.Entry<BlockPos, ILSData> entrydata :entry.getValue().entrySet()) {
                BlockPos pos = entrydata.getKey();
                Vec2I coord = new Vec2I(pos.func_177958_n()>>4,pos.func_177952_p()>>4);
                ArrayList<Pair<Integer, BlockPos>> list = checkLists.get(coord);
                if (list == null) {
                    list = new ArrayList<>();
                    checkLists.put(coord, list);
                }
                list.add(new Pair<>(frequencyID,pos));
            }
        }
    }

    /**
     * Chooses the table by side, creates the frequency's map on first use, and overwrites any
     * existing entry at the same position. Only server calls save the file.
     */
    public static void setUseData(FrequencyList.ILSFreqID ilsFreqID, BlockPos pos, ILSData ilsData, Side runSide){
        HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap;
        if (runSide.isClient()){
            ilsUseMap =ilsUseMapCli;
        }else{
            ilsUseMap =ilsUseMapSer;
        }
        HashMap<BlockPos, ILSData> map = ilsUseMap.get(ilsFreqID.ID);
        if (map == null){
            map = new HashMap<>();
            ilsUseMap.put(ilsFreqID.ID,map);
        }
        map.put(pos,ilsData);
        if (runSide.isServer())saveLandingPointData();
    }

    /**
     * An unknown frequency is a no-op, but a server call still rewrites the file.
     */
    public static void unUse(FrequencyList.ILSFreqID ilsFreqID, BlockPos pos, Side runSide){
        HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap;
        if (runSide.isClient()){
            ilsUseMap =ilsUseMapCli;
        }else{
            ilsUseMap =ilsUseMapSer;
        }
        HashMap<BlockPos, ILSData> map = ilsUseMap.get(ilsFreqID.ID);
        if (map != null){
            map.remove(pos);
        }
        if (runSide.isServer()) saveLandingPointData();
    }

    public static void saveLandingPointData(){
        LandPointDataFileManager.writeLandPointData(ilsUseMapSer);
    }

    /**
     * Drops positions whose tile is not a TileLandingPoint from the table for the world's side.
     * Removal waits until after each keySet loop, which avoids ConcurrentModificationException.
     * Unlike onChunkLoad, this does not save the file.
     */
    public static void checkTileEnabled(World world){
        HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap;
        if (world.field_72995_K){
            ilsUseMap =ilsUseMapCli;
        }else{
            ilsUseMap =ilsUseMapSer;
        }
        ArrayList<BlockPos> removeList = new ArrayList<>();
        for (HashMap<BlockPos, ILSData> freqDatas : ilsUseMap.values()) {
            for (BlockPos pos : freqDatas.keySet()) {
                if (!(world.func_175625_s(pos) instanceof TileLandingPoint))removeList.add(pos);
            }
            for (BlockPos pos : removeList) {
                freqDatas.remove(pos);
            }
        }
    }

    /**
     * Returns null when the frequency has no map, or when no station lies strictly within
     * ilsWideAngRad on both the lateral and the vertical deviation.
     */
    public static ILSUseDataSet getActiveILS(@NotNull EntityPlayer player, FrequencyList.ILSFreqID ilsFreqID){
        HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap;
        if (player.field_70170_p.field_72995_K){
            ilsUseMap =ilsUseMapCli;
        }else{
            ilsUseMap =ilsUseMapSer;
        }
        double diffPosYaw = 0,diffPosPitch = 0,diffYaw = 0;
        // Starting at MAX_VALUE guarantees that the first station passing both window tests is
        // taken.
        double diffYawBuff = Double.MAX_VALUE;
        ILSUseDataSet ret = null;
        HashMap<BlockPos, ILSData> freqDatas = ilsUseMap.get(ilsFreqID.ID);
        if (freqDatas == null)return null;
        for (ILSData ilsData : freqDatas.values()) {
            // The aim point is the block's horizontal center and 1.5 above its y.
            double diffX = (ilsData.x + 0.5) - player.field_70165_t;
            double diffY = (ilsData.y + 1.5) - player.field_70163_u;
            double diffZ = (ilsData.z + 0.5) - player.field_70161_v;
            // Lateral deviation from the localizer course, whichever runway direction is closer
            double d0 = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ, diffX) - Math.PI / 2 - ilsData.AngRad);
            // The two candidates differ by pi, one for each end of the runway. For a station with
            // AngRad 0 due +Z of the player, atan2 gives pi/2, so d0 is 0 and the player is on
            // course.
            double d1 = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ, diffX) + Math.PI / 2 - ilsData.AngRad);
            if (Math.abs(d0) < Math.abs(d1)) {
                diffPosYaw = d0;
            } else {
                diffPosYaw = d1;
            }

            // atan2 is negative when the player is above the aim point, so the approach angle
            // cancels it on the glide path. At 100 blocks out and 8.75 above, atan2 gives about
            // -0.0873 and the sum is about 0.
            diffPosPitch = ILSManager.ilsApproachAngRad + (Math.atan2(diffY, Math.sqrt(diffX * diffX + diffZ * diffZ)));

            // Heading error in degrees against whichever runway direction is nearer, to match the
            // two-ended lateral test.
            d0 = MathHelper.func_76138_g(player.field_70177_z - (ilsData.AngDeg) + 180.0D);
            d1 = MathHelper.func_76138_g(player.field_70177_z - (ilsData.AngDeg));
            if (Math.abs(d0) < Math.abs(d1)) {
                diffYaw = d0;
            } else {
                diffYaw = d1;
            }
            if (-ILSManager.ilsWideAngRad < diffPosYaw && diffPosYaw < ILSManager.ilsWideAngRad) {
                if (-ILSManager.ilsWideAngRad < diffPosPitch && diffPosPitch < ILSManager.ilsWideAngRad) {
                    // Keeps the entry with the smallest diffPosYaw to either side seen so far.
                    if (Math.abs(diffPosYaw) < diffYawBuff){
                        diffYawBuff = Math.abs(diffPosYaw);
                        // Lateral and vertical deviations are passed in radians and the heading
                        // error in degrees.
                        ret = new ILSUseDataSet(ilsData.AngDeg, diffPosYaw, diffPosPitch, diffYaw);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Both send methods transmit the complete server table, not just changes.
     */
    public static void sendUseDataToPlayer(EntityPlayerMP player) {
        PacketHandlerAPM.sendPacketEPM(new SendToFreqManagerData(ilsUseMapSer), player);
    }

    public static void sendUseDataToAll() {
        PacketHandlerAPM.sendPacketAll(new SendToFreqManagerData(ilsUseMapSer));
    }

    /**
     * Replaces the client table with the received map.
     */
    public static void setUseDataCliFromServer(HashMap<Integer, HashMap<BlockPos, ILSData>> useData) {
        ilsUseMapCli = useData;
    }

}
