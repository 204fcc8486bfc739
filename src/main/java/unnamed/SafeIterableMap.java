/*
 * Keeps key/value nodes in a doubly linked list that runs from head O to tail P, with lookup by
 * key and removal by key. Removal first notifies every live iterator registered in Q, then unlinks
 * the node. Each call to iterator registers the new iterator, and equals, hashCode and toString
 * all walk the list through iterator, so they register one too.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked list of key/value entries that can be iterated while it is being modified.
 * Live iterators are tracked and told about every entry that gets removed.
 */
public class SafeIterableMap implements Iterable {

    /**
     * Head node, or null when the list is empty; c moves it forward when the first node is
     * removed.
     */
    public MapEntryNode O;
    /**
     * Tail node; c moves it back when the last node is removed.
     */
    public MapEntryNode P;

    /**
     * Iterators handed out by this map, held weakly so that they are dropped once they are gc'd.
     */
    public final WeakHashMap Q;
    /**
     * Entry count, compared first by equals and lowered by one for each successful removal in c.
     */
    public int R;

    {
        Q = new WeakHashMap();
        R = 0;
    }

    /**
     * Linear scan from the head that returns the first node whose key equals k, or null when no
     * node matches.
     */
    public MapEntryNode b(Object k) {
        MapEntryNode node = this.O;

        while (node != null) {

            if (node.key.equals(k)) {
                return node;
            }

            node = node.next;
        }

        return null;
    }

    /**
     * Returns the removed node's value, or null when the key is absent, in which case nothing
     * changes and no iterator is notified.
     */
    public Object c(Object entry) {

        MapEntryNode node = b(entry);
        if (node == null) {
            return null;
        }

        --this.R;

        // Iterators are told before the node is unlinked, so each one can still read the node's
        // next and previous links to move past it.
        if (!this.Q.isEmpty()) {
            Iterator<EntryRemovalListener> iter = this.Q.keySet().iterator();
            while (iter.hasNext()) {
                EntryRemovalListener it = iter.next();
                it.onEntryRemoved(node);
            }
        }

        // A node with no previous is the head, so the head moves to its successor; the tail is
        // updated the same way below.
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            this.O = node.next;
        }

        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            this.P = node.previous;
        }

        // Clears the detached node's links so it no longer refers into the list.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SafeIterableMap)) {
            return false;
        } else {
            SafeIterableMap that = (SafeIterableMap)other;
            // Different counts end the comparison without walking either list.
            if (this.R != that.R) {
                return false;
            } else {
                Iterator iterator1 = this.iterator();
                Iterator iterator2 = that.iterator();

                while (((MapEntryIterator)iterator1).hasNext() && ((MapEntryIterator)iterator2).hasNext()) {
                    Map.Entry entry = (Map.Entry)((MapEntryIterator)iterator1).next();
                    Object otherEntry = ((MapEntryIterator)iterator2).next();
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                }

                // Equal only if both walks ran out together, so a list that is a prefix of the
                // other compares unequal.
                return !((MapEntryIterator)iterator1).hasNext() && !((MapEntryIterator)iterator2).hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator i = (Iterator) this.iterator();
        int h = 0;

        // Sums the entries' hash codes, so the result does not depend on order, and an empty list
        // gives 0.
        for(MapEntryIterator v = (MapEntryIterator)i; v.hasNext(); h += ((Map.Entry)v.next()).hashCode()) {
        }

        return h;
    }

    @Override
    public final Iterator iterator() {
        WeakHashMap iterators = this.Q;
        MapEntryIterator iterator = new MapEntryIterator(this.O, this.P, 0);
        // Only the keys of Q are used, to find iterators to notify; the stored value false is
        // never read here.
        iterators.put(iterator, false);
        return (Iterator)iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = this.iterator();

        // Entries are joined with ", " and wrapped in brackets, so an empty list prints "[]".
        while(((MapEntryIterator)iterator).hasNext()) {
            builder.append(((Map.Entry)((MapEntryIterator)iterator).next()).toString());
            if (((MapEntryIterator)iterator).hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

}
