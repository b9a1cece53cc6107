package unnamed;

// Being written by helper "tools" (issue 13).
public class BothPhotoCallback {
}
