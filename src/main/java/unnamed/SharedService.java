package unnamed;

/** A service shared by everything that asks for it. */
public class SharedService {
}
