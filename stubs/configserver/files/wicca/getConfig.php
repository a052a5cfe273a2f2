{
  "message": "Nuevo: guía diaria y compatibilidad de pareja.",
  "apps": [
    {"name": "Tarot del día", "package": "example.tarot"},
    {"name": "Horóscopo", "package": "example.horoscopo"}
  ]
}
