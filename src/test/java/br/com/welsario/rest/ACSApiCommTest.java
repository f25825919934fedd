package br.com.welsario.rest;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import br.com.welsario.application.UserManager;
import br.com.welsario.model.IndividualRegister;
import br.com.welsario.rest.endpoint.CnsObjectWrapper;
import br.com.welsario.rest.request.LoginRequest;
import br.com.welsario.rest.response.TokenResponse;
import br.com.welsario.utils.SharedPreferencesUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import standin.StandInServer;

/** ACSApiComm and the endpoint interfaces against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACSApiCommTest {
    private static final String CNS = "700000000010000";

    private StandInServer server;
    private ACSApiComm api;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer("stubs/seed.json");
        int port = server.start(0);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        api = ACSApiComm.getInstance();
        api.setBaseUrl("127.0.0.1:" + port); // typed as the login screen allows: no scheme, no slash
        // UserManager keeps its token across tests, so a login from an earlier test would
        // otherwise make the first call of loginThenAuthorisedCallCarriesToken succeed instead of
        // giving 401.
        UserManager.getInstance().setToken(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the HTTP status of a call expected to fail; fail throws an AssertionError, which the
     * RuntimeException catch lets through, so a call that succeeds ends the test.
     */
    private int failureCode(io.reactivex.Observable<?> call) {
        try {
            call.blockingFirst();
            fail("call accepted");
        } catch (RuntimeException e) { // blockingFirst wraps the HttpException
            // A failure whose cause is not an HttpException, such as a refused connection, ends
            // here in a ClassCastException rather than a status.
            return ((HttpException) e.getCause()).code();
        }
        return 0;
    }

    private void login() {
        TokenResponse token = api.accountEndPoint().login(new LoginRequest(CNS, "acs123")).blockingFirst();
        assertTrue(token.getExpiration().after(new Date()));
        // Once stored, the token is sent with the later endpoint calls of the test.
        UserManager.getInstance().setToken(token);
    }

    @Test
    public void loginThenAuthorisedCallCarriesToken() {
        assertEquals(401, failureCode(api.accountEndPoint().requestUser(CNS)));
        login();
        assertEquals("Maria Aparecida Souza", api.accountEndPoint().requestUser(CNS).blockingFirst().getNomeProfissionalEUS());
    }

    @Test
    public void wrongPasswordIsRefused() {
        assertEquals(401, failureCode(api.accountEndPoint().login(new LoginRequest(CNS, "wrong"))));
    }

    @Test
    public void uploadComesBackInNextDownload() {
        login();
        IndividualRegister register = new IndividualRegister();
        // The register goes up with id -1 and status 4; the checks below expect the server to give
        // it a positive id and status 0.
        register.setId(-1);
        register.setStatus(4);
        register.setNomeESUS("Teste Upload");
        api.individualRegisterEndPoint().getRegIndividuaCreateList(Collections.singletonList(register)).blockingAwait();

        List<IndividualRegister> downloaded = api.individualRegisterEndPoint()
                .getRegIndividualNews(new CnsObjectWrapper(CNS, "")).blockingFirst();
        // The uploaded record is expected last in the download, after the seeded ones.
        IndividualRegister back = downloaded.get(downloaded.size() - 1);
        assertEquals("Teste Upload", back.getNomeESUS());
        assertTrue(back.getId() > 0);
        assertEquals(0, (int) back.getStatus());
    }
}
