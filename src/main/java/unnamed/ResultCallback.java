package unnamed;

public interface ResultCallback {
    void onFailure(Object obj);

    void onPosition(int i);

    void onSuccess(Object obj);
}
