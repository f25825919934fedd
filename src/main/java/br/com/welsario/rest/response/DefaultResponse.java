package br.com.welsario.rest.response;

/**
 * Error body the server sends with a failed call.
 */
public class DefaultResponse {
    private String message;
}
