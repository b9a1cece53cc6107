package unnamed;

/** The service used when no other is bound. */
public class DefaultService {
}
