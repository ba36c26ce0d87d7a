/*
 * Applies the NoNullArrayList null checks to a HashSet by importing its package-level checkElement
 * and checkElements and calling them before each call to HashSet. Because the check comes before
 * the super call, a rejected argument leaves the set unchanged; for example, addAll of {x, null}
 * adds nothing.
 */
package zoho.duk.collect;

import static zoho.duk.collect.NoNullArrayList.checkElement;
import static zoho.duk.collect.NoNullArrayList.checkElements;

import java.util.Collection;
import java.util.HashSet;

/**
 * A HashSet that refuses null, by the same rule as NoNullArrayList: add, addAll, remove,
 * removeAll, containsAll, retainAll and the Collection constructor throw NullArgumentException.
 */
public class NoNullHashSet<E> extends HashSet<E> {

    public NoNullHashSet() {
    }

    public NoNullHashSet(Collection<? extends E> c) {
        super(checkElements(c));
    }

    @Override
    public boolean add(E e) {
        return super.add(checkElement(e));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return super.addAll(checkElements(c));
    }

    @Override
    public boolean remove(Object o) {
        return super.remove(checkElement(o));
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return super.removeAll(checkElements(c));
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // retainAll(null) and a collection holding null both throw here, before any element of
        // this set is removed.
        return super.retainAll(checkElements(c));
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return super.containsAll(checkElements(c));
    }
}
