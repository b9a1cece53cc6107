/*
 * Lists the three editor modes; declaration order sets each ordinal.
 */
package unnamed;

public enum EditorMode {
    Editor,
    Frame,
    PhotoIP
}
