package com.velnoro.adapp.ui.home

import androidx.fragment.app.Fragment

class HomeFragment : Fragment()
