package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface IThreadListener {
    /** addScheduledTask: run on this side's main thread; at once when called from it */
    ListenableFuture<Object> func_152344_a(Runnable runnable);
}
