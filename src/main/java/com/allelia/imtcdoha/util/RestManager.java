/*
 * Builds Retrofit calls for two POST endpoints. Each takes a request object that Gson writes as
 * the JSON body, and the answer comes back as a raw JsonObject. Each public method builds a fresh
 * Retrofit from the server_url string and returns a Call that has not started, so the caller picks
 * execute or enqueue and handles the result.
 */
package com.allelia.imtcdoha.util;

import android.content.Context;

import com.google.gson.JsonObject;
import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.model.ChangePassRequest;
import com.allelia.imtcdoha.model.ContactRequest;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls to the parish server, whose address is the server_url setting. Each request is sent as
 * JSON; the answer holds "status" ("1" on success) and "response".
 */
public class RestManager {

    interface ParishApi {
        /**
         * Relative paths resolve against server_url, which Retrofit requires to end in a slash,
         * e.g. base …/api/ plus changepassword gives …/api/changepassword.
         */
        @POST("changepassword")
        Call<JsonObject> changePass(@Body ChangePassRequest request);

        @POST("contact")
        Call<JsonObject> contact(@Body ContactRequest request);
    }

    /**
     * A new Retrofit and API proxy are made on every call; nothing is cached between requests.
     */
    private static ParishApi api(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ParishApi.class);
    }

    public static Call<JsonObject> ChangePass(Context context, ChangePassRequest request) {
        return api(context).changePass(request);
    }

    public static Call<JsonObject> Contact(Context context, ContactRequest request) {
        return api(context).contact(request);
    }
}
