package com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer

// FFT bytes of one Visualizer capture, handed to the renderers.
class FFTData(var bytes: ByteArray)
