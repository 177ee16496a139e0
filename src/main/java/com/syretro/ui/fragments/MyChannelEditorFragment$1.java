package com.syretro.ui.fragments;
