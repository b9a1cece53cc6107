package unnamed;

/** An instance shared by everything that asks for it. */
public class SharedInstance {
}
