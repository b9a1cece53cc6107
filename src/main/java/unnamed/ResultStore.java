package unnamed;

/** Holds the result a load step hands on once it has run. */
public class ResultStore {
    private Object result;

    public synchronized Object getResult() {
        return result;
    }

    public synchronized void setResult(Object result) {
        this.result = result;
    }
}
