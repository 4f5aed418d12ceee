/*
 * Shows a screen from its generated view binding, keeping the binding only between view creation
 * and view destruction.
 */
package com.elrevio.onehd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elrevio.onehd.databinding.FragmentSecondBinding

class SecondFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment, which can outlive its view,
     * does not hold the destroyed views.
     */
    private var _binding: FragmentSecondBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves adding the root to the container to the fragment manager.
        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
