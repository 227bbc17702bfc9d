/*
 * Drives three doctor screens under Robolectric against canned JSON replies: a department's doctor
 * list, one doctor's page and that doctor's reviews. Each test follows the same steps. It queues a
 * reply with TestSupport, builds the activity with the intent extras it reads, and lets pending
 * work finish with idle. It then checks the form fields of the request the screen sent and the
 * views the reply filled. Before every test, setUp starts the support layer and logs in as "u1",
 * and tearDown stops it afterwards.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A department's doctors, a doctor's page and the doctor's reviews. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void departmentDoctorsListAndOpenADoctor() throws Exception {
        TestSupport.enqueue("mymk/getDocListByDep", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"d1\",\"name\":\"王医生\"},{\"id\":\"d2\",\"name\":\"李医生\"}]}");
        KSDoctorActivity a = Robolectric.buildActivity(KSDoctorActivity.class,
                new Intent().putExtra("id", "k2").putExtra("name", "外科")).setup().get();
        TestSupport.idle();
        // The department id reaches the request as department_id, taken from the intent extra
        // "id". The "name" extra is passed as well but is not checked.
        assertEquals("k2", TestSupport.form(TestSupport.take("mymk/getDocListByDep")).get("department_id"));
        RecyclerView rv = a.findViewById(R.id.rv_doctor);
        assertEquals("李医生", TestSupport.text(rv, 1, R.id.tv_name));
        // Clicking the second row must start a screen whose doctor_id is "d2", the second record's
        // id, so row position and reply order have to match.
        rv.getChildAt(1).performClick();
        assertEquals("d2", shadowOf(a).getNextStartedActivity().getStringExtra("doctor_id"));
    }

    @Test
    public void doctorPageShowsTheDoctor() throws Exception {
        TestSupport.enqueue("bdys/getDoctorDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"id\":7,\"USER_ID\":\"u7\",\"USER_TYPE\":1,\"name\":\"王医生\",\"title\":\"主任医师\","
                + "\"department\":\"心内科\",\"hospital_name\":\"第一医院\",\"expertise\":\"高血压\",\"experience\":\"从医二十年\"}}");
        LocalDocyorDetailsActivity a = Robolectric.buildActivity(LocalDocyorDetailsActivity.class,
                new Intent().putExtra("doctor_id", "d1")).setup().get();
        TestSupport.idle();
        assertEquals("d1", TestSupport.form(TestSupport.take("bdys/getDoctorDetail.do")).get("doctor_id"));
        // Opening the page also sends a request to Users/selectTokenisLogin.do, which has no
        // queued reply here, and that request must use https.
        assertEquals("https", TestSupport.sentUrl("Users/selectTokenisLogin.do").scheme());
        assertEquals("王医生", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("心内科", ((TextView) a.findViewById(R.id.tv_keshi)).getText().toString());
        assertEquals("第一医院", ((TextView) a.findViewById(R.id.tv_hospital)).getText().toString());

        // The emoji button toggles the face panel: the first click shows it and the second click
        // hides it. The panel's first child is a grid of 4 faces. Clicking the second face writes
        // its code "[大笑]" into the et_pl2 input.
        a.findViewById(R.id.btn_chat_emoji).performClick();
        ViewGroup faces = a.findViewById(R.id.chat_face_container);
        assertEquals(View.VISIBLE, faces.getVisibility());
        ViewGroup grid = (ViewGroup) faces.getChildAt(0);
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(1).performClick();
        assertEquals("[大笑]", ((TextView) a.findViewById(R.id.et_pl2)).getText().toString());
        a.findViewById(R.id.btn_chat_emoji).performClick();
        assertEquals(View.GONE, faces.getVisibility());
    }

    @Test
    public void doctorReviewsList() throws Exception {
        TestSupport.enqueue("doctorEvaluate/evaluateList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"CONTENT\":\"很好\",\"USER_NICKNAME\":\"甲\"},{\"CONTENT\":\"耐心\",\"USER_NICKNAME\":\"乙\"}]}");
        DoctorEvaluationActivity a = Robolectric.buildActivity(DoctorEvaluationActivity.class,
                new Intent().putExtra("user_id", "u7")).setup().get();
        TestSupport.idle();
        // The extra "user_id" goes out under the form key PJDX_ID, and each of the two reply
        // records becomes one adapter item.
        assertEquals("u7", TestSupport.form(TestSupport.take("doctorEvaluate/evaluateList.do")).get("PJDX_ID"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
