/*
 * Guards every ArrayList method that receives an element or a collection by passing that argument
 * through checkElement or checkElements before handing it to ArrayList. Both helpers return their
 * argument unchanged, so the check can sit inline in the super call, and a failure throws before
 * the list is touched. The helpers are package-level so that NoNullHashSet applies the same rule.
 */
package zoho.duk.collect;

import com.zoho.commons.exception.NullArgumentException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ArrayList that refuses null. Every method taking an element or a collection throws
 * NullArgumentException when the element is null, the collection is null or it holds a null.
 */
public class NoNullArrayList<E> extends ArrayList<E> {

    public NoNullArrayList() {
    }

    public NoNullArrayList(Collection<? extends E> c) {
        // The check runs inside the super(...) argument because no statement may come before the
        // superclass constructor call, so a null element stops construction.
        super(checkElements(c));
    }

    @Override
    public boolean add(E e) {
        return super.add(checkElement(e));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, checkElement(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // Every element is checked before any is added, so addAll of [a, null] throws with the
        // list unchanged rather than leaving a in it.
        return super.addAll(checkElements(c));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        return super.addAll(index, checkElements(c));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, checkElement(element));
    }

    @Override
    public boolean remove(Object o) {
        // remove(null) throws instead of returning false, unlike a plain ArrayList.
        return super.remove(checkElement(o));
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return super.removeAll(checkElements(c));
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return super.retainAll(checkElements(c));
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return super.containsAll(checkElements(c));
    }

    @Override
    public int indexOf(Object o) {
        return super.indexOf(checkElement(o));
    }

    @Override
    public int lastIndexOf(Object o) {
        return super.lastIndexOf(checkElement(o));
    }

    static <T> T checkElement(T element) {
        if (element == null) {
            throw new NullArgumentException("element");
        }
        return element;
    }

    /** Walks the elements, since contains(null) throws on a collection such as this one. */
    static <C extends Collection<?>> C checkElements(C c) {
        if (c == null) {
            throw new NullArgumentException("collection");
        }
        for (Object element : c) {
            checkElement(element);
        }
        return c;
    }
}
