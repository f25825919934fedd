/*
 * Builds the shared OkHttp client, Gson and Retrofit used for the app's REST calls and hands out
 * cached Retrofit service proxies for its endpoints. All three are static and set by the
 * constructor, while getInstance keeps a lazy singleton. Each request passes an interceptor that
 * sets JSON and connection headers and, unless the URL is a login call or no token is stored, a
 * bearer token from UserManager. Gson gets tolerant Date and Joda DateTime converters, and
 * setBaseUrl stores a new base URL, empties the proxy cache and rebuilds the singleton.
 */
package br.com.welsario.rest;

import android.util.Log;

import br.com.welsario.application.UserManager;
import br.com.welsario.rest.endpoint.AccountEndPoint;
import br.com.welsario.rest.endpoint.CadastroDomiciliarEndPoint;
import br.com.welsario.rest.endpoint.IndividualRegisterEndPoint;
import br.com.welsario.rest.endpoint.SynchronizationEndPoint;
import br.com.welsario.rest.endpoint.VisitaEndPoint;
import br.com.welsario.rest.response.DefaultResponse;
import br.com.welsario.rest.response.TokenResponse;
import br.com.welsario.utils.SharedPreferencesUtils;
import br.com.welsario.utils.TSConstants;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provide instances to comunicate with REST API
 * 
 */
public class ACSApiComm {
	private static final String 							TAG 					= ACSApiComm.class.getSimpleName();

	private static String 									DATE_FORMAT
			= "yyyy-MM-dd'T'HH:mm:ssZ"
	;
	/**
	 * Service proxies keyed by interface simple name; filled lazily by create and emptied only by
	 * clearServicePool.
	 */
	private static Map<String,Object> 						mServicesPool 			= new HashMap<>();
	private static ACSApiComm									instance 				= null;
	/**
	 * Because these are reassigned by every constructor call, any construction, including one made
	 * outside getInstance, replaces them for all instances.
	 */
	private static OkHttpClient 								mHttpClient;
	private static Retrofit 									mRetrofit;
	private static Gson 										gson;

	/**
	 * Create retrofit call adapter
	 */
	@Inject
	public ACSApiComm() {
		Interceptor interceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// Starts from a copy of the outgoing request, and header() replaces any same-named
				// header rather than adding a second one.
				Request.Builder requestBuilder = chain.request().newBuilder();
				String url = chain.request().url().toString();

				requestBuilder.header("Content-Type", "application/json");
				requestBuilder.header("Connection", "close");
				requestBuilder.header("Keep-Alive", "false");
				// The token is read on every request, so a token stored after construction is
				// picked up without rebuilding the client.
				TokenResponse token = UserManager.getInstance().getToken();

				Log.d("ApiComm", "callUrl " + url);

				// Any URL containing the login path, or any request made while no token is stored,
				// goes out without an Authorization header.
				if(url.contains("/api/Login") || token == null) {
					return chain.proceed(requestBuilder.build());
				} else {
					Log.d("ApiComm", "token added");

					requestBuilder.header("Authorization", "Bearer " + token.getAccessToken());
					return  chain.proceed(requestBuilder.build());
				}

			}
		};

		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		// BASIC level logs only the request line and response status, without headers or bodies.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

		// The header interceptor runs before the logger, so the logger sees the added headers;
		// each timeout is TIMEOUT = 900 seconds, i.e. 15 minutes.
		mHttpClient = new OkHttpClient.Builder()
				.addInterceptor(interceptor)
				.retryOnConnectionFailure(true)
				.connectTimeout(TSConstants.TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(TSConstants.TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(TSConstants.TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.build();

		gson =
				new GsonBuilder()
						.setDateFormat(DATE_FORMAT)
						.registerTypeAdapter(DateTime.class, new ACSApiComm.DateTimeTypeConverter())
						.registerTypeAdapter(Date.class, new ACSApiComm.DateTypeConverter())
						.create();

		// The base URL comes from preferences at construction time; Retrofit.Builder.baseUrl
		// throws IllegalArgumentException if that string is not a valid HTTP URL.
		mRetrofit = new Retrofit.Builder()
				.baseUrl(SharedPreferencesUtils.getInstance().getBaseUrl())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(mHttpClient)
				.build();

	}

	/**
	 * Get Singleton instance of Communicator
	 *
	 * @return instance
	 */
	public static synchronized ACSApiComm getInstance() {
		if (instance == null) {
			instance = new ACSApiComm();
		}

		return instance;
	}

	/**
	 * Create service given a interface with annotation of endpoint
	 *
	 * @param clazz
	 * @param <T>
	 * @return instance of service requested
	 */
	@SuppressWarnings({"unchecked"})
	public <T> T create(final Class<T> clazz) {
		String classServicoKey = clazz.getSimpleName();
		// Each interface is turned into a proxy once; later calls return the cached proxy, built
		// by whichever Retrofit existed at that time.
		if (!mServicesPool.containsKey(classServicoKey)) {
			mServicesPool.put(classServicoKey, mRetrofit.create(clazz));
		}
		return (T) mServicesPool.get(classServicoKey);
	}

	private void clearServicePool() {
		mServicesPool.clear();
	}

	public String getBaseUrl() {
		return mRetrofit.baseUrl().url().toString();
	}

	public void setBaseUrl(String baseUrl) throws NoSuchFieldException, IllegalAccessException {
		// Preferences are written first, so the stored URL changes even if the reflective steps
		// below throw.
		SharedPreferencesUtils.getInstance().setBaseUrl(baseUrl);
		// Throws NoSuchFieldException if the Retrofit class has no field named baseUrl;
		// HttpUrl.parse returns null for an unparsable string.
		Field baseUrlField = Retrofit.class.getDeclaredField("baseUrl");
		baseUrlField.setAccessible(true);
		HttpUrl newBaseUrl = HttpUrl.parse(baseUrl);
		baseUrlField.set(mRetrofit, newBaseUrl);
		clearServicePool();

		// Clearing and re-fetching the singleton reruns the constructor, which rebuilds client,
		// Gson and Retrofit from the URL just saved, replacing the Retrofit patched above.
		ACSApiComm.instance = null;
		ACSApiComm.instance = getInstance();
	}

	public AccountEndPoint accountEndPoint(){
		return create(AccountEndPoint.class);
	}

	public SynchronizationEndPoint synchronizationEndPoint(){
		return create(SynchronizationEndPoint.class);
	}

	public IndividualRegisterEndPoint individualRegisterEndPoint() {
		return create(IndividualRegisterEndPoint.class);
	}

	public VisitaEndPoint visitaEndPoint() {
		return create(VisitaEndPoint.class);
	}

	public CadastroDomiciliarEndPoint cadastroDomiciliarEndPoint() {
		return create(CadastroDomiciliarEndPoint.class);
	}

	public Gson gson() {
		return gson;
	}

        public DefaultResponse parseErrorBody(retrofit2.Response<?> response){
            final Annotation[] emptyArray = {};
            DefaultResponse mapper = new DefaultResponse();

            // Any exception during conversion is logged and the empty DefaultResponse created
            // above is returned instead.
            try {
                mapper = (DefaultResponse)mRetrofit.responseBodyConverter(DefaultResponse.class, emptyArray).convert(response.errorBody());

            } catch (Exception e) {
                Log.e(this.getClass().getSimpleName(), "Error", e);
            }

            return mapper;
        }

	/**
	 * Writes dates as text in the device's default locale and time zone; reads epoch milliseconds,
	 * a space-separated date-time, or a T-separated one without zone, trying them in that order.
	 */
	private class DateTypeConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

		@Override
		public JsonElement serialize(Date src, Type srcType, JsonSerializationContext context) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			return new JsonPrimitive(sdf.format(src));
		}

		@Override
		public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			Date date;
			try {
				// getAsLong accepts a number or a numeric string, taken as milliseconds since the
				// epoch; anything else throws and falls through to the text patterns.
				date = new Date(json.getAsLong());
			} catch (Exception e) {
				try {
					date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(json.getAsString());
				} catch (Exception e1) {
					try {
						date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(json.getAsString());
					} catch (Exception ex) {
						// When none of the three forms parse, the field becomes null instead of
						// failing the whole response.
						date = null;
						Log.e(TAG, "Erro ao converter data. Não foi possível encontrar uma forma de conversão " + json.getAsString(), e);
					}
				}
			}
			return date;
		}
	}

	public static class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

		@Override
		public JsonElement serialize(DateTime src, Type srcType, JsonSerializationContext context) {
			return new JsonPrimitive(src.toString());
		}

		@Override
		public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			try {
				return new DateTime(json.getAsString());
			}catch(IllegalArgumentException e){
				// Text Joda's ISO parser rejects is handed to the registered Date converter and
				// its fallbacks; a null Date gives a null DateTime.
				Date date = context.deserialize(json, Date.class);
				return date == null ? null : new DateTime(date);
			}
		}
	}
}
