package com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer

// Waveform bytes of one Visualizer capture, handed to the renderers.
class AudioData(var bytes: ByteArray)
