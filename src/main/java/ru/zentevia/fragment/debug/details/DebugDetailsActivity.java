/*
 * Shows the details of one recorded server request, taken from the launching intent's "bundle"
 * extra: index, time, url, parameter hash, parameters and the pretty-printed response JSON. The
 * retry menu item blanks several views and passes the stored url and params to a DebugHandler. Its
 * success and error callbacks both feed updateTextByReceivedData, which raises the shown index and
 * redraws the time and entity views. A connection-loss callback overwrites the entity view with a
 * message.
 */
package ru.zentevia.fragment.debug.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.server.listeners.OnConnectStateListener;
import ru.zentevia.utils.TimeUtils;

import server.StringUtils;

public class DebugDetailsActivity extends AppCompatActivity implements OnConnectStateListener {

    private TextView id; //index
    private TextView time;
    private TextView title; //url
    private TextView hash;
    private TextView info; //params
    private TextView entity; // все что получили
    /**
     * Starts as the bundle's "id" and rises by one for each retry result, so the index shown
     * counts retries on top of the original request.
     */
    private int requestIndex;

    private Bundle bundle;
    private DebugHandler debugHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debugger);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // init has to run first because it reads the bundle and binds the views that
        // setTextFromBundle writes into.
        init();

        setTextFromBundle();
    }

    private void init() {
        bundle = getIntent().getBundleExtra("bundle");
        id = findViewById(R.id.debug_activity_id);
        time = findViewById(R.id.debug_activity_time);
        title = findViewById(R.id.debug_activity_title);
        hash = findViewById(R.id.debug_activity_params_hash);
        info = findViewById(R.id.debug_activity_info);
        entity = findViewById(R.id.debug_activity_entity);

        // Success and error take the same display path, so error text lands in the entity view
        // just as a response body would.
        debugHandler = new DebugHandler(this) {
            @Override
            protected void onDataReceived(String data) {
                updateTextByReceivedData(data);
            }

            @Override
            protected void onErrorUpdateData(String errorData) {
                updateTextByReceivedData(errorData);
            }
        };
    }

    private void setTextFromBundle() {
        requestIndex = bundle.getInt("id");

        id.setText("" + bundle.getInt("id"));
        time.setText(TimeUtils.getReadableTimeStamp(bundle.getLong("time")));
        title.setText(bundle.getString("url"));
        hash.setText("request hash: " + bundle.getLong("paramsHash"));
        String clearParams;
        String params = bundle.getString("params");
        // Only the first 1000 characters are shown, so a 1500-character string is cut to
        // characters 0 to 999; printLog below still logs the full string.
        if (params.length() > 1000) {
            clearParams = params.substring(0, 1000);
        } else {
            clearParams = params;
        }
        // Each "&" becomes a line break, so "a=1&b=2" shows as two lines.
        info.setText("" + clearParams.replace("&", "\n"));
        String prettyJson = StringUtils.createPrettyJson(bundle.getString("json"));
        entity.setText(prettyJson);
        printLog(prettyJson);
    }


    private void printLog(String json) {
        AppLog.debug(bundle.getString("url"));
        AppLog.debug(bundle.getString("params"));
        AppLog.debug(json);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.debug_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        switch (id) {
            case R.id.retry_request_menu: {
                retryRequestWithOldParams();
                break;
            }
            case android.R.id.home: {
                finish();
                break;
            }
        }
        // Both handled cases still fall through to the superclass, and its return value is what
        // the menu receives.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Повторяет запрос с исходными url и параметрами.
     */
    private void retryRequestWithOldParams() {
        // Time, entity and id are blanked while the retry runs; url, hash and params stay because
        // the retry reuses them.
        showLoadingAtViews();

        debugHandler.updateOldRequest(bundle.getString("url"), bundle.getString("params"));
    }

    private void showLoadingAtViews() {
        time.setText("-");
        entity.setText("-");
        id.setText("-");
    }


    private void updateTextByReceivedData(String data) {
        // With an original id of 5, the first retry shows 6 and the second shows 7.
        requestIndex++;

        id.setText("" + requestIndex);
        time.setText(TimeUtils.getReadableTimeStamp(System.currentTimeMillis()));

        // Empty or null data clears the entity view instead of going to the JSON formatter.
        if (TextUtils.isEmpty(data)) {
            entity.setText("");
        } else {
            entity.setText(StringUtils.createPrettyJson(data));
        }
    }


    @Override
    public void onConnectionLost(boolean afterConnect) {
        // The index is shown unchanged here, because no new result arrived.
        id.setText("" + requestIndex);
        time.setText(TimeUtils.getReadableTimeStamp(System.currentTimeMillis()));
        entity.setText("Connection is lost");
    }

    @Override
    public void onConnectionRestored() {

    }
}
