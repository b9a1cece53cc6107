package unnamed;

/** What an editor component runs in. */
public interface EditorHost {
}
