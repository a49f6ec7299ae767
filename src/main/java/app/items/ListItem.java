package app.items;

/** One entry of a list, handed to the list's callback when it is tapped. */
public final class ListItem {
    public final Object value;

    public ListItem(Object value) {
        this.value = value;
    }
}
