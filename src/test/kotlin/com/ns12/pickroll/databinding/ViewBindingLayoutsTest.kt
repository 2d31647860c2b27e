package com.ns12.pickroll.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application until PickRollApp and its Koin modules are in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingLayoutsTest {

    // An activity's inflater, themed by the manifest, so that the NavHostFragment tags inflate too;
    // a new one for each layout, as each activity holds its own fragment ids.
    private val inflater get() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().layoutInflater

    // A view-binding class throws when its layout lacks one of its ids or holds it as another type,
    // so inflating each one checks every layout against its class.
    @Test
    fun everyViewBindingInflatesItsLayout() {
        val folder = File(PartiteFragmentBinding::class.java.getResource("PartiteFragmentBinding.class")!!.toURI()).parentFile!!
        val failures = folder.list()!!.filter { !it.contains('$') }
            .map { Class.forName("com.ns12.pickroll.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !it.isInterface && it.superclass == Any::class.java }
            // Binds a data-binding include, which needs the mappers that are not in the build yet.
            .filter { it != FragmentReportRankedMatchBinding::class.java }
            .mapNotNull { type ->
                val inflater = inflater
                val parent = FrameLayout(inflater.context)
                try {
                    val withFlag = type.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                    if (withFlag != null) withFlag.invoke(null, inflater, parent, false)
                    else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                    null
                } catch (e: InvocationTargetException) {
                    "${type.simpleName}: ${e.targetException}"
                }
            }

        assertEquals(emptyList<String>(), failures)
    }
}
