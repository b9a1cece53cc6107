/*
 * Base type whose subclasses produce SourceData wrapped in an AdResult.
 */
package unnamed;

public abstract class DataSource {
    public abstract AdResult<SourceData> load();
}
