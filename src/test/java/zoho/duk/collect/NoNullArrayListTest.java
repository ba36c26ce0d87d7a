/*
 * JUnit tests checking that NoNullArrayList works as an ordinary list for non-null values and
 * throws NullArgumentException when null is passed to add, addAll, set, the copying constructor,
 * remove, removeAll, containsAll, retainAll, indexOf or lastIndexOf. Each test builds its own
 * list, so the tests share no state and can run in any order.
 */
package zoho.duk.collect;

import com.zoho.commons.exception.NullArgumentException;

import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class NoNullArrayListTest {

    @Test
    public void testAddNonNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        list.add("test");

        Assertions.assertTrue(list.contains("test"));
    }

    @Test
    public void testAddNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // Attempting to add a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.add(null));
    }

    @Test
    public void testAddAllNonNullElements() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // Arrays.asList gives a fixed-size list that permits null, so the same helper can also
        // carry a null element in the rejection tests.
        Collection<String> elements = Arrays.asList("test1", "test2");

        list.addAll(elements);

        Assertions.assertTrue(list.containsAll(elements));
    }

    @Test
    public void testAddAllWithNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // The test asserts only the exception type; it does not check whether "test1" stayed in
        // the list after the null was reached.
        Collection<String> elements = Arrays.asList("test1", null);

        // Adding a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.addAll(elements));
    }

    @Test
    public void testSetNonNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        // Under the List contract, set may only replace an existing position, so index 0 has to
        // exist before set is called.
        list.add("test1");

        list.set(0, "test2");

        Assertions.assertEquals("test2", list.get(0));
    }

    @Test
    public void testSetNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        // The element is added first so that index 0 is valid; the only thing left that can cause
        // the failure is the null value.
        list.add("test1");

        // Attempting to set a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.set(0, null));
    }

    @Test
    public void testAddAtIndexNullElement() {
        // On an empty list, index 0 equals size and is valid for add, so any exception here must
        // come from the null element rather than from the index.
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // The index forms of add and addAll reject null like the plain forms.
        Assertions.assertThrows(NullArgumentException.class, () -> list.add(0, null));
        Assertions.assertThrows(NullArgumentException.class, () -> list.addAll(0, Arrays.asList("test1", null)));
    }

    @Test
    public void testConstructorWithNonNullElementsInCollection() {
        Collection<String> elements = Arrays.asList("test1", "test2");

        NoNullArrayList<String> list = new NoNullArrayList<>(elements);

        Assertions.assertTrue(list.containsAll(elements));
    }

    @Test
    public void testConstructorWithNonNullArrayList() {
        // The source is itself a NoNullArrayList, so the constructor is tested with a collection
        // of its own type as well as with a plain list.
        Collection<String> elements = new NoNullArrayList<>();
        elements.add("test1");
        elements.add("test2");

        NoNullArrayList<String> list = new NoNullArrayList<>(elements);

        Assertions.assertTrue(list.containsAll(elements));
    }

    @Test
    public void testConstructorWithNullElementInCollection() {
        Collection<String> elements = Arrays.asList("test1", null);

        // Building the list from a collection that holds null must fail in the constructor itself,
        // before any list is returned.
        Assertions.assertThrows(NullArgumentException.class, () -> new NoNullArrayList<>(elements));
    }

    @Test
    public void testRemoveNonNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        list.add("test");

        list.remove("test");

        Assertions.assertTrue(!list.contains("test"));
    }

    @Test
    public void testRemoveNullElement() {
        // A null literal selects remove(Object) rather than remove(int), and it is rejected even
        // though the list is empty and nothing could be removed.
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // Attempting to remove a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.remove(null));
    }

    @Test
    public void testRemoveAllNonNullElements() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        Collection<String> elements = Arrays.asList("test1", "test2");
        list.addAll(elements);

        list.removeAll(elements);

        Assertions.assertTrue(list.isEmpty());
    }

    @Test
    public void testRemoveAllWithNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // The list is empty, so removeAll has nothing to remove; the exception shows the argument
        // is checked for null regardless of the list's contents.
        Collection<String> elements = Arrays.asList("test1", null);

        // Attempting to remove a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.removeAll(elements));
    }

    @Test
    public void testContainsAllNonNullElements() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        Collection<String> elements = Arrays.asList("test1", "test2");
        list.addAll(elements);

        Assertions.assertTrue(list.containsAll(elements));
    }

    @Test
    public void testContainsAllWithNullElement() {
        // containsAll is a read-only query, yet it still rejects a collection holding null, even
        // on an empty list.
        NoNullArrayList<String> list = new NoNullArrayList<>();

        Collection<String> elements = Arrays.asList("test1", null);

        // Checking for a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.containsAll(elements));
    }

    @Test
    public void testRetainAllNonNullElements() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        Collection<String> elements = Arrays.asList("test1", "test2");
        // Worked case: the list holds test1, test2, test3, and retaining {test1, test2} should
        // remove only test3, which leaves a size of 2.
        list.addAll(Arrays.asList("test1", "test2", "test3"));

        list.retainAll(elements);

        // The size check is what proves test3 was dropped, because containsAll alone would still
        // pass if retainAll removed nothing.
        Assertions.assertTrue(list.containsAll(elements) && list.size() == 2);
    }

    @Test
    public void testRetainAllWithNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        Collection<String> elements = Arrays.asList("test1", null);

        // Attempting to retain a collection that contains a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.retainAll(elements));
    }

    @Test
    public void testIndexOfNonNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        list.add("test");

        // A single element sits at position 0, so indexOf must return 0.
        Assertions.assertEquals(0, list.indexOf("test"));
    }

    @Test
    public void testIndexOfNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // Attempting to get the index of a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.indexOf(null));
    }

    @Test
    public void testLastIndexOfNonNullElement() {
        NoNullArrayList<String> list = new NoNullArrayList<>();
        list.add("test");
        // Adding an equal value twice puts "test" at indexes 0 and 1; lastIndexOf should give 1,
        // where indexOf would give 0.
        list.add("test");

        Assertions.assertEquals(1, list.lastIndexOf("test"));
    }

    @Test
    public void testLastIndexOfNullElement() {
        // An empty list is used, so the exception comes from the null argument and not from a
        // failed search.
        NoNullArrayList<String> list = new NoNullArrayList<>();

        // Attempting to get the last index of a null element should throw a NullArgumentException.
        Assertions.assertThrows(NullArgumentException.class, () -> list.lastIndexOf(null));
    }
}
