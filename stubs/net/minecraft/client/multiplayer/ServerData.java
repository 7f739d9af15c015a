package net.minecraft.client.multiplayer;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class ServerData {
    /** serverName, serverIP */
    public String field_78847_a, field_78845_b;

    public ServerData(String name, String ip, boolean isLan) {
        this.field_78847_a = name;
        this.field_78845_b = ip;
    }
}
