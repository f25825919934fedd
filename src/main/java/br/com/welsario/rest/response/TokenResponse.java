package br.com.welsario.rest.response;

import java.util.Date;

/**
 * Answer of the login call: the bearer token and the moment it expires.
 */
public class TokenResponse {
    private String accessToken;
    private Date expiration;

    public String getAccessToken() {
        return accessToken;
    }

    public Date getExpiration() {
        return expiration;
    }
}
