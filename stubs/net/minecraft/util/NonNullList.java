package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class NonNullList<E> extends AbstractList<E> {
    /**
     * set is not overridden, so it throws UnsupportedOperationException here, unlike Minecraft's
     * list.
     */
    private final List<E> delegate = new ArrayList<E>();

    /** create */
    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<E>();
    }

    @Override
    public void add(int index, E element) {
        if (element == null) throw new NullPointerException();
        delegate.add(index, element);
    }

    @Override
    public E get(int index) { return delegate.get(index); }

    @Override
    public E remove(int index) { return delegate.remove(index); }

    @Override
    public int size() { return delegate.size(); }
}
