package br.com.welsario.rest.endpoint;

/**
 * Body of the download calls: the agent's CNS and a date text (the app sends it empty).
 */
public class CnsObjectWrapper {
    private final String cns;
    private final String data;

    public CnsObjectWrapper(String cns, String data) {
        this.cns = cns;
        this.data = data;
    }
}
