package unnamed;

/** What a DataSource loads. */
public class SourceData {
}
