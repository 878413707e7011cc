package com.ju.lang.web.page.data

/** The cash-out list the server returns; the page keeps it whole and reads no field of it here. */
class TorreRixPacketCashListData
