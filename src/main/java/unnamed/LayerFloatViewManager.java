package unnamed;

// Being written by helper "editor" (issue 12).
public class LayerFloatViewManager {
}
