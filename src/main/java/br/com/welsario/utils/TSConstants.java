/*
 * Holds shared constants: string keys whose values equal their own names, except PLACE_TYPE, which
 * holds "PLACE" just as PLACE does. It also holds request codes from 10001 to 10006 and permission
 * request codes from 0 to 9, plus TIMEOUT.
 */
package br.com.welsario.utils;

public interface TSConstants {

    String USER_TOKEN = "USER_TOKEN";
    String USER_REFRESH_TOKEN = "USER_REFRESH_TOKEN";
    String USER_LOGGED = "USER_LOGGED";

    String CADASTRO_INDIVIDUAL = "CADASTRO_INDIVIDUAL";
    String CADASTRO_DOMICILIAR = "CADASTRO_DOMICILIAR";
    String PLACE_TYPE = "PLACE";
    String PLACE = "PLACE";

    String NEIGHBORHOOD = "NEIGHBORHOOD";
    String FAMILY_NUMBER = "FAMILY_NUMBER";
    String SINGLE_MEMBER = "SINGLE_MEMBER";
    String FIRST_OF_FAMILY = "FIRST_OF_FAMILY";

    int TIMEOUT = 900;
    String FIRST_TIME_PERMISSION_MAP = "FIRST_TIME_PERMISSION_MAP";

    /**
     * The six request codes are all distinct, so a result callback can tell which request
     * returned.
     */
    int REQUEST_PLACE = 10001;
    int REQUEST_PLACE_TYPE = 10002;
    int REQUEST_CADASTRO_INDIVIDUAL = 10004;
    int REQUEST_CADASTRO_DOMICILIAR = 10003;
    int REQUEST_NEIGHBORHOOD = 10006;
    int REQUEST_FAMILY = 10005;

    String JUST_CNS = "JUST_CNS";

    String NUMERO_PRONTUARIO = "NUMERO_PRONTUARIO";
    String TIPO_VISITA = "TIPO_VISITA";

    //Permissions request code
    int ACCESS_NETWORK_STATE = 0;
    int INTERNET = 1;
    int CAMERA = 2;
    int READ_WRITE_EXTERNAL_STORAGE = 3;
    int READ_CONTACTS = 4;
    int CALL_PHONE = 5;
    int GPS = 6;
    int READ_CALLS = 7;
    int READ_PHONE_STATE = 8;
    int READ_SMS = 9;
}
