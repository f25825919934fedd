package br.com.welsario.rest.request;

/**
 * Body of the login call: the agent's CNS as username, and the password.
 */
public class LoginRequest {
    private final String username;
    private final String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
