package zoho.duk.collect;

import com.zoho.commons.exception.NullArgumentException;

import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * Pins the same null rule as the list: add, addAll, remove, removeAll, containsAll, retainAll and
 * the Collection constructor all throw NullArgumentException on null.
 */
public class NoNullHashSetTest {

    @Test
    public void testAddNonNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();
        set.add("test");

        Assertions.assertTrue(set.contains("test"));
    }

    @Test
    public void testAddNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();

        // Attempting to add a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> set.add(null));
    }

    @Test
    public void testAddAllNonNullElements() {
        NoNullHashSet<String> set = new NoNullHashSet<>();
        Collection<String> elements = Arrays.asList("test1", "test2");

        set.addAll(elements);

        Assertions.assertTrue(set.containsAll(elements));
    }

    @Test
    public void testAddAllWithNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();

        // The null comes second, after a valid element. Only the exception is asserted, not
        // whether "test1" stayed in the set.
        Collection<String> elements = Arrays.asList("test1", null);

        // Adding a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> set.addAll(elements));
    }

    @Test
    public void testRemoveNonNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();
        set.add("test");

        set.remove("test");

        Assertions.assertFalse(set.contains("test"));
    }

    @Test
    public void testRemoveNullElement() {
        // The set is empty, so the exception comes from the argument check. A plain HashSet would
        // return false here.
        NoNullHashSet<String> set = new NoNullHashSet<>();

        // Attempting to remove a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> set.remove(null));
    }

    @Test
    public void testRemoveAllNonNullElements() {
        NoNullHashSet<String> set = new NoNullHashSet<>();
        Collection<String> elements = Arrays.asList("test1", "test2");
        set.addAll(elements);

        set.removeAll(elements);

        Assertions.assertTrue(set.isEmpty());
    }

    @Test
    public void testRemoveAllWithNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();

        Collection<String> elements = Arrays.asList("test1", null);

        // Attempting to remove a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> set.removeAll(elements));
    }

    @Test
    public void testContainsAllNonNullElements() {
        NoNullHashSet<String> set = new NoNullHashSet<>();
        Collection<String> elements = Arrays.asList("test1", "test2");
        set.addAll(elements);

        Assertions.assertTrue(set.containsAll(elements));
    }

    @Test
    public void testContainsAllWithNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();

        // HashSet itself permits null and would answer false. This set rejects null even in a
        // read-only check.
        Collection<String> elements = Arrays.asList("test1", null);

        // Checking if a collection that contains a null element is in this set should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> set.containsAll(elements));
    }

    @Test
    public void testRetainAllNonNullElements() {
        NoNullHashSet<String> set = new NoNullHashSet<>();
        Collection<String> elements = Arrays.asList("test1", "test2");
        // The size check below is what shows "test3" was removed. containsAll alone would pass if
        // nothing were dropped.
        set.addAll(Arrays.asList("test1", "test2", "test3"));

        set.retainAll(elements);

        Assertions.assertTrue(set.containsAll(elements) && set.size() == 2);
    }

    @Test
    public void testRetainAllWithNullElement() {
        NoNullHashSet<String> set = new NoNullHashSet<>();

        Collection<String> elements = Arrays.asList("test1", null);

        // Attempting to retain a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> set.retainAll(elements));
    }

    @Test
    public void testConstructorWithNonNullElementsInCollection() {
        Collection<String> elements = Arrays.asList("test1", "test2");

        NoNullHashSet<String> set = new NoNullHashSet<>(elements);

        Assertions.assertTrue(set.containsAll(elements));
    }

    @Test
    public void testConstructorWithNonNullCollection() {
        // The source is itself a NoNullHashSet, so the copy constructor is tested with a
        // collection that already holds no nulls.
        NoNullHashSet<String> elements = new NoNullHashSet<>();
        elements.add("test1");
        elements.add("test2");

        NoNullHashSet<String> set = new NoNullHashSet<>(elements);

        Assertions.assertTrue(set.containsAll(elements));
    }


    @Test
    public void testConstructorWithNullElementInCollection() {
        Collection<String> elements = Arrays.asList("test1", null);

		// Attempting to construct a NoNullHashSet with a collection that contains a null element should throw a NullArgumentException.
		Assertions.assertThrows(NullArgumentException.class, () -> new NoNullHashSet<>(elements));
    }

}
