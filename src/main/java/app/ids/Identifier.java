package app.ids;

/** The id of a scenario or an action (app.model.ItemId). */
public interface Identifier {
}
