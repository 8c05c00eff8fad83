/*
 * Drives the login screen against the server set up by WithServer. A user with one unit goes
 * straight to the menu, and one with two units goes to the list. Wrong, empty and unreachable
 * logins each show their tip, and a saved login fills the form again and logs in by itself. login
 * fills the two fields and clicks the button, and nextStarted then polls until another screen has
 * been started.
 */
package com.velneren.android.mygps;

import static com.velneren.android.mygps.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.velneren.constant.AppParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithServer {

	/**
	 * This must match alice's record exactly as the server returns it, because the menu receives
	 * the record unchanged.
	 */
	static final String ALICE_UNIT = "K7-1001^Zhang San^B-12345^Fleet A^Car^Red^1 Main St^zs@mail.example|fleet@mail.example^13900000001^010-1234^110^120";

	static LoginActivity login(String user, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username_edit)).setText(user);
		((EditText) login.findViewById(R.id.password_edit)).setText(password);
		login.findViewById(R.id.button_login).performClick();
		return login;
	}

	static Intent nextStarted(LoginActivity login) throws InterruptedException {
		// A one-slot array, so the lambda can store the intent it found.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void oneUnitOpensTheMenuWithItsRecord() throws Exception {
		LoginActivity login = login("alice", "pw1");
		Intent next = nextStarted(login);
		assertEquals(TRACKActivty4Menu.class.getName(), next.getComponent().getClassName());
		assertEquals(ALICE_UNIT, next.getStringExtra("param_TargetsInfo"));
		assertEquals("alice", next.getStringExtra("param_username"));
		assertEquals("pw1", next.getStringExtra("param_password"));
		// With a single unit, the login screen finishes itself after starting the menu.
		assertTrue(login.isFinishing());
	}

	@Test
	public void twoUnitsOpenTheListWhichOpensTheTappedUnit() throws Exception {
		Intent next = nextStarted(login("bob", "pw2"));
		assertEquals(TargetListActivity.class.getName(), next.getComponent().getClassName());

		// The list screen is built from the intent that login started, so it has bob's name and
		// password and fetches his units itself.
		TargetListActivity list = Robolectric.buildActivity(TargetListActivity.class, next).setup().get();
		ListView listview = (ListView) list.findViewById(R.id.listview);
		// The adapter is set only when the handler processes the fetch result, so the test has to
		// wait for it.
		waitFor(() -> listview.getAdapter() != null);
		assertEquals(2, listview.getAdapter().getCount());
		Map<?, ?> second = (Map<?, ?>) listview.getAdapter().getItem(1);
		assertEquals("B-20002", second.get("number"));
		assertEquals("Fleet C", second.get("group"));
		assertEquals("B-20001", ((Map<?, ?>) listview.getAdapter().getItem(0)).get("number"));

		// Tapping row 1 must pass on the second record, which shows that m_targets keeps the rows'
		// order.
		listview.performItemClick(null, 1, 1);
		Intent menu = shadowOf(list).getNextStartedActivity();
		assertEquals(TRACKActivty4Menu.class.getName(), menu.getComponent().getClassName());
		assertTrue(menu.getStringExtra("param_TargetsInfo").startsWith("K8-2002^Li Si^B-20002^"));
		assertEquals("bob", menu.getStringExtra("param_username"));
		assertEquals("pw2", menu.getStringExtra("param_password"));
	}

	@Test
	public void listWithoutUnitsShowsTheTip() throws Exception {
		// For bob with a wrong password, the list ends with the no-group tip rather than the
		// network tip.
		Intent intent = new Intent().putExtra("param_username", "bob").putExtra("param_password", "wrong");
		Robolectric.buildActivity(TargetListActivity.class, intent).setup();
		assertEquals("Sorry,you have not any group!", alertMessage());
	}

	@Test
	public void refusedEmptyAndUnansweredLoginsShowTheirTips() throws Exception {
		login("alice", "wrong");
		assertEquals("Remark:login failed,please check your username and password!", alertMessage());

		login("alice", "");
		assertEquals("Please input username and password!", alertMessage());

		// Binding port 0 picks a free port. Closing the socket at once leaves nothing listening
		// there, so the next login's connection is refused and the network tip appears.
		try (ServerSocket closed = new ServerSocket(0)) {
			AppParam.BaseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
		}
		login("alice", "pw1");
		assertEquals("Please check your net and try again!", alertMessage());
	}

	@Test
	public void savedLoginComesBackAndLogsInByItself() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username_edit)).setText("alice");
		((EditText) login.findViewById(R.id.password_edit)).setText("pw1");
		((CheckBox) login.findViewById(R.id.checksavelogin)).setChecked(true);
		((CheckBox) login.findViewById(R.id.checkautologin)).setChecked(true);
		login.findViewById(R.id.button_login).performClick();
		nextStarted(login);

		// A fresh login screen reads back the saved name, password and both boxes. Because auto
		// login is on, it starts the menu without a click.
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("alice", text(again, R.id.username_edit));
		assertEquals("pw1", text(again, R.id.password_edit));
		assertTrue(((CheckBox) again.findViewById(R.id.checksavelogin)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.checkautologin)).isChecked());
		assertEquals(TRACKActivty4Menu.class.getName(), nextStarted(again).getComponent().getClassName());
	}
}
