package com.zensator.visentevents.ui.adapter.base

/** A row that a list screen hands to its fragment's onClick. */
interface ListItem
