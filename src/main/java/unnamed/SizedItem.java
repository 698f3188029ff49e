/*
 * Lets one list show items of different kinds by title and size.
 */
package unnamed;

/**
 * Something shown in a list with a title and a size in bytes.
 */
public interface SizedItem {

    long getSize();

    String getTitle();
}
