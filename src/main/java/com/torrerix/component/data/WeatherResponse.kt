package com.torrerix.component.data

/**
 * 天气接口的应答
 */
class WeatherResponse
