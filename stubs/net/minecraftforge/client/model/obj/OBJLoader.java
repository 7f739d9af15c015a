package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class OBJLoader {
    public static final OBJLoader INSTANCE = new OBJLoader();

    private final Set<String> enabledDomains = new HashSet<String>();

    public void addDomain(String domain) {
        enabledDomains.add(domain.toLowerCase());
    }
}
