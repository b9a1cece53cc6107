/*
 * Mutable holder for a result's config together with ready and failed flags.
 */
package unnamed;

public class ResultHolder {
  public boolean failed;
  public ResultConfig config;
  public boolean ready;
}
