/*
 * Shows one first-aid entry read from a raw JSON array resource, picking the element by the
 * "index" fragment argument (default 0). onViewCreated stores the host activity first, because
 * loadFirstAidData and populateSymptoms both read that lateinit field. It then loads the entry
 * once and fills the toolbar title, a symptoms list and three text views from its fields.
 * Colon-separated strings in the JSON become separate list rows or separate lines. onDestroyView
 * detaches the activity's support action bar when the view goes away.
 */
package com.quanetia.furmate.module.home.dashboard

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.util.Consumer
import com.quanetia.furmate.AppHelper.UiHelper
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter
import com.quanetia.furmate.R
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONObject

class FirstAidFragment : Fragment(){
    private lateinit var activity:AppCompatActivity
    private lateinit var toolbar:Toolbar

    /**
     * Builds one list row per ':'-separated piece of the entry's "symptoms" string, in a vertical
     * list that does not scroll on its own inside the enclosing layout.
     */
    private fun populateSymptoms(view:View,obj:JSONObject){
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView) as RecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled=false
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adapter = ListRecyclerAdapter<String>(R.layout.title).apply {
            setOnItemClickListener(object:ListRecyclerAdapter.OnItemClickListener{
                override fun onItemClick(holder: ListRecyclerAdapter.ViewHolder, position: Int) {
                    val symptom= holder.itemView.findViewById<TextView>(R.id.symptom)
                    symptom.text=getItems()[position].trim()
                }
            })
        }
        // split keeps surrounding spaces and empty pieces, so "Fever : Cough" gives the rows
        // "Fever " and " Cough", and a trailing ':' adds an empty row.
        adapter.setItems(obj.getString("symptoms").split(":"))
        recyclerView.adapter = adapter
    }

    private fun loadFirstAidData():JSONObject{
        val stringBuilder = StringBuilder()
        // resource that needs to be opened
        val inputStream: InputStream = activity.resources.openRawResource(R.raw.first_aid)
        // use closes the reader and the underlying raw stream even if reading throws. Lines are
        // joined with no separator, which is harmless because newlines in JSON are only whitespace
        // between tokens.
        BufferedReader(InputStreamReader(inputStream)).use {
            it.lineSequence().forEach { line ->
                stringBuilder.append(line)
            }
        }
        val json = stringBuilder.toString()
        // arguments!! throws if the fragment was created without arguments, and an index past the
        // end of the array makes getJSONObject throw a JSONException.
        return JSONArray(json).getJSONObject(arguments!!.getInt("index",0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the support action bar so the activity holds no reference to the toolbar of the
        // destroyed view.
        activity.setSupportActionBar(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.first_aid_disc,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before loadFirstAidData; reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        activity=getActivity() as AppCompatActivity
        toolbar=view.findViewById(R.id.toolbar)
        val jsonObject= loadFirstAidData()
        UiHelper.setupToolbarFull(toolbar,activity,jsonObject.getString("disease"),object:Consumer<View> {
            override fun accept(v: View) {
                activity.onBackPressed()
            }
        })

        populateSymptoms(view,jsonObject)

        // Each ':'-separated part is trimmed and placed on its own line, so "Rest: Keep warm" is
        // shown as "Rest" and "Keep warm" on two lines.
        view.findViewById<TextView>(R.id.disc)
            .text= jsonObject.getString("description").split(":").joinToString(separator="\n",prefix="",postfix="",transform={it.trim()})

        view.findViewById<TextView>(R.id.cause)
            .text= jsonObject.getString("causes").split(":").joinToString(separator="\n",prefix="",postfix="",transform={it.trim()})

        view.findViewById<TextView>(R.id.treat)
            .text= jsonObject.getString("treatment").split(":").joinToString(separator="\n",prefix="",postfix="",transform={it.trim()})

        //set the statusBar color only on API levels above 21
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val window = getActivity()!!.window
            window.statusBarColor = getActivity()!!.resources.getColor(R.color.darkGreen)
        }
    }
}
