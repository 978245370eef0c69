package unnamed;

/**
 * Events of a gallery list: a tap on an item, and a change of the selected items.
 */
public interface GalleryListener {
    void onItemClick(Object item);

    void onSelectionChanged(Object item);
}
