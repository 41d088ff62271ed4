package com.alsavo.imperium.head.data.model
